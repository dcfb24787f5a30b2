/*
 * Supplies award data in two independent ways: it reads the bundled awards.json asset as a single
 * UTF-8 string, and it builds a fixed in-memory list of Reward objects. The asset is opened
 * through the context returned by App.getAppContext(), so that context must be ready before
 * readJSONFromAsset is called. initAwards needs no setup and fills a new list with 36 entries,
 * each with a numeric type of 0, 1 or 2 and a Russian-language description. The class has no
 * fields, so one instance can be reused or thrown away freely.
 */
package ru.sellezo.rublevsky.control;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.models.Reward;

/**
 * Each call rebuilds its result from scratch, so repeated calls return separate objects that share
 * nothing.
 */
public class AwardsData {

    /**
     * Returns the whole asset as text, or null when opening, reading or decoding fails, so callers
     * must check for null before parsing. A bad charset name in the String constructor throws
     * UnsupportedEncodingException, which is a subclass of IOException, so it reaches the same
     * catch block.
     */
    public String readJSONFromAsset() {
        String json;
        try {
            // The path is relative to the app's assets folder. If the context here were null, the
            // resulting NullPointerException is not an IOException and would propagate out of this
            // method instead of producing null.
            InputStream is = App.getAppContext().getResources().getAssets().open("awards.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // The bytes are decoded as UTF-8, so the asset must be stored in that encoding for
            // Cyrillic or other non-ASCII text to come through intact.
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            // The failure is only printed to standard error, and the null return is the only
            // signal the caller gets.
            ex.printStackTrace();
            return null;
        }
        return json;
    }

    /**
     * Creates a new ArrayList on every call and fills it with hard-coded awards, so the caller
     * owns the returned list and can change it without affecting later calls. For each entry the
     * type is set before the description, and the only type values used are 0, 1 and 2.
     */
    public List<Reward> initAwards() {
        List<Reward> awards = new ArrayList<>();
        Reward reward;

        // Each entry gets a fresh Reward. If one object were reused and only its setters called
        // again, every slot in the list would point to the same instance and show the last values
        // set.
        reward = new Reward();
        reward.setType(2);
        reward.setDesc("Продукция ГК \"Северный\" отмечена высокими наградами в результате проведения конкурса «Гарантия Качества – 2018 \", проведенном «Федеральным Научным Центром Пищевых Систем им. В.М. Горбатова» при поддержке Совета Федерации РФ.");
        awards.add(reward);

        reward = new Reward();
        reward.setType(2);
        reward.setDesc("\"Инновационный продукт - 2017\" на международной выставке продуктов питания, напитков и сырья для их производства \"ПРОДЭКСПО-2017\" за продукт \"Говядина по бургундски\"");
        awards.add(reward);

        reward = new Reward();
        reward.setType(1);
        reward.setDesc("\"Инновационный продукт - 2017\" на международной выставке продуктов питания, напитков и сырья для их производства \"ПРОДЭКСПО-2017\" за продукт \"Индейка по гасконски\"");
        awards.add(reward);

        reward = new Reward();
        reward.setType(2);
        reward.setDesc("\"Цыпленок табака\" удостоен золотой медали немецкого союза мясников на отраслевой выставке во Франкфурте на Майне.");
        awards.add(reward);

        reward = new Reward();
        // This is the only entry given type 0; every other entry uses 1 or 2.
        reward.setType(0);
        reward.setDesc("Ветчина \"Волховская\" удостоена бронзовой медали немецкого союза мясников на отраслевой выставке во Франкфурте на Майне.");
        awards.add(reward);

        reward = new Reward();
        reward.setType(1);
        reward.setDesc("Колбаски \"Имеретинские\" для жарки удостоены серебряной медали немецкого союза мясников на отраслевой выставке во Франкфурте на Майне.");
        awards.add(reward);

        reward = new Reward();
        reward.setType(1);
        reward.setDesc("Колбаски \"Аджарские с травами\" удостоены серебряной медали немецкого союза мясников на отраслевой выставке во Франкфурте на Майне.");
        awards.add(reward);

        reward = new Reward();
        reward.setType(1);
        reward.setDesc("Сосиски \"Телячьи\" удостоены серебряной медали немецкого союза мясников на отраслевой выставке во Франкфурте на Майне.");
        awards.add(reward);

        reward = new Reward();
        reward.setType(2);
        reward.setDesc("Шейка \"Московия\" запеченная удостоена золотой медали немецкого союза мясников на отраслевой выставке во Франкфурте на Майне.");
        awards.add(reward);

        reward = new Reward();
        reward.setType(1);
        reward.setDesc("\"Инновационный продукт - 2016\" на международной выставке продуктов питания, напитков и сырья для их производства \"ПРОДЭКСПО-2016\" за продукт Колбаски \"Гурийские\" для жарки.");
        awards.add(reward);

        // This product appears again in the next entry with a different type. The list keeps both
        // because nothing checks the descriptions for repeats, so the same product can account for
        // several Reward objects.
        reward = new Reward();
        reward.setType(1);
        reward.setDesc("На международной выставке \"PeterFood - 2016\" за продукт \"Пельмени Таежные\"");
        awards.add(reward);

        reward = new Reward();
        reward.setType(2);
        reward.setDesc("\"Инновационный продукт - 2016\" на международной выставке продуктов питания, напитков и сырья для их производства \"ПРОДЭКСПО-2016\" за продукт \"Пельмени Таёжные\".");
        awards.add(reward);

        reward = new Reward();
        reward.setType(2);
        reward.setDesc("Сервелат \"Северный Гурман\" награжден золотой медалью немецкого союза мясников на отраслевой выставке во Франкфурте на Майне.");
        awards.add(reward);

        reward = new Reward();
        reward.setType(2);
        reward.setDesc("\"Свинина запеченая в черносливе\" удостоена золотой медалью немецкого союза мясников на отраслевой выставке во Франкфурте на Майне.");
        awards.add(reward);

        reward = new Reward();
        reward.setType(1);
        reward.setDesc("Колбаса в/к \"Сервелат\" награждена серебряной медалью немецкого союза мясников на отраслевой выставке во Франкфурте на Майне.");
        awards.add(reward);

        reward = new Reward();
        reward.setType(1);
        reward.setDesc("Колбаса \"Телячья\" награждена серебряной медалью немецкого союза мясников на отраслевой выставке во Франкфурте на Майне.");
        awards.add(reward);


        reward = new Reward();
        reward.setType(2);
        reward.setDesc("Колбаса \"Русская\" награждена золотой медалью медали немецкого союза мясников на отраслевой выставке во Франкфурте на Майне.");
        awards.add(reward);

        reward = new Reward();
        reward.setType(2);
        reward.setDesc("Колбаса \"Краковская\" награждена золотой медалью немецкого союза мясников на отраслевой выставке во Франкфурте на Майне.");
        awards.add(reward);

        reward = new Reward();
        reward.setType(2);
        reward.setDesc("\"Карринка под можжевелой ягодкой\" награждена золотой медалью немецкого союза мясников на отраслевой выставке во Франкфурте на Майне.");
        awards.add(reward);

        reward = new Reward();
        reward.setType(2);
        reward.setDesc("\"Лучший продукт- 2013\" на международной выставке продуктов питания ,напитков и сырья для их производства \"ПРОДЭКСПО-2013\"");
        awards.add(reward);

        reward = new Reward();
        reward.setType(2);
        reward.setDesc("На международном конкурсе «Лучший продукт - 2012» на 18-й международной выставке продовольственных товаров и сырья для их производства «Продэкспо - 2012» за продукт колбаса сырокопченная \"Ронда праздничная \" высший сорт,ветчины: \"Фермерская\" , \"Домашняя с грибами и маслинами\",сардельки \"Индюша\".");
        awards.add(reward);

        reward = new Reward();
        reward.setType(2);
        reward.setDesc("На международном конкурсе «Лучший продукт - 2012» на 18-й международной выставке продовольственных товаров и сырья для их производства «Продэкспо - 2012» за колбасы сырокопченые \"Пера испанская с вином \",\"Ронда говяжья с трюфелями\",\"Ронда с пармезаном\".");
        awards.add(reward);

        reward = new Reward();
        reward.setType(1);
        reward.setDesc("На международном конкурсе «Лучший продукт - 2011» на 18-й международной выставке продовольственных товаров и сырья для их производства «Продэкспо - 2011» за продукт из свинины копчено-запеченный \"Каринка под можжевеловой ягодкой\"");
        awards.add(reward);

        reward = new Reward();
        reward.setType(1);
        reward.setDesc("За продукт из свинины копчено-запеченный «Маришаль под сыром»; Бринон свиной цельный запеченный.");
        awards.add(reward);

        reward = new Reward();
        reward.setType(2);
        reward.setDesc("За продукт копчено-запеченный «Брюнон свиной цельный».");
        awards.add(reward);

        // A single entry may name several products in its text, but it still produces exactly one
        // Reward no matter how many products it mentions.
        reward = new Reward();
        reward.setType(2);
        reward.setDesc("Международный конкур лучший продукт \"2008\" на выставке продуктов питания, напитков и сырья для их производства \"ПРОДЭКСПО-2008, за шейку \"Московия\" запеченая, высший сорт. Баринок \" Боровицкий\" варено-копченый, высший сорт.");
        awards.add(reward);

        reward = new Reward();
        reward.setType(2);
        reward.setDesc("На международном конкурсе «Лучший продукт - 2007» на 14-й международной выставке продуктов питания, напитков и сырья для их производства «Продэкспо - 2007»");
        awards.add(reward);

        reward = new Reward();
        reward.setType(2);
        reward.setDesc("На международном конкурсе «Лучший продукт - 2006» на 13-й международной выставке продовольственных товаров и сырья для их производства «Продэкспо - 2006»");
        awards.add(reward);

        reward = new Reward();
        reward.setType(2);
        reward.setDesc("V-й весенней агропромышленной выставки-ярмарки «РОСАГРО - 2005»");
        awards.add(reward);

        reward = new Reward();
        reward.setType(2);
        reward.setDesc("За колбасы сырокопченые: «Зернистую» в/с, «Столичную», в/с, «Мадера» международного конкурса «Лучший продукт - 2005» на 12-й международной ярмарке продовольственных товаров и сырья для их производства.");
        awards.add(reward);

        reward = new Reward();
        reward.setType(1);
        reward.setDesc("Продукт года 2003 за продукт \" Буженина Запеченная \"");
        awards.add(reward);

        reward = new Reward();
        reward.setType(1);
        reward.setDesc("Международный профессиональный конкурс продуктов питания и напитков \" WORLD FOOD MOSCOW 2003\".Серебряная медаль за продукт колбаса вареная \"Элитная\"");
        awards.add(reward);

        reward = new Reward();
        reward.setType(1);
        reward.setDesc("9-я международная ярмарка продовольственных товаров и сырья для их производства \"ПРОДЭКСПО-2002\"");
        awards.add(reward);

        reward = new Reward();
        reward.setType(2);
        reward.setDesc("Международный профессиональный конкурс продуктов питания и напитков \" WORLD FOOD MOSCOW");
        awards.add(reward);

        reward = new Reward();
        reward.setType(1);
        reward.setDesc("Международный профессиональный конкурс продуктов питания и напитков \" WORLD FOOD MOSCOW 2001 \"");
        awards.add(reward);

        reward = new Reward();
        reward.setType(2);
        reward.setDesc("Участник конкурса \"продукт года 2001\"");
        awards.add(reward);

        // The list order is exactly the order of the add calls above, because ArrayList keeps
        // insertion order and nothing here sorts or filters the entries.
        return awards;
    }



}
