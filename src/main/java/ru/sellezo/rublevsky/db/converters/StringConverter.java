package ru.sellezo.rublevsky.db.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores a list of strings (a product's image names) in one text column as a JSON array. A null
 * list is stored as NULL and read back as null.
 */
public class StringConverter {
    private static final Gson gson = new Gson();

    @TypeConverter
    public static ArrayList<String> fromString(String value) {
        if (value == null) return null;
        return gson.fromJson(value, new TypeToken<ArrayList<String>>() {}.getType());
    }

    @TypeConverter
    public static String fromArrayList(List<String> list) {
        if (list == null) return null;
        return gson.toJson(list);
    }
}
