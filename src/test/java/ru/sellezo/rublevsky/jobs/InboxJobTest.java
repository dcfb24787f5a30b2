package ru.sellezo.rublevsky.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ru.sellezo.rublevsky.jobs.SignInJobTest.post;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.sellezo.rublevsky.AppHarness;
import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.models.User;
import ru.sellezo.rublevsky.notifications.NotiFirebaseMessagingService;
import ru.sellezo.rublevsky.notifications.Token;

/** The notification inbox, and a push that opens it. */
@RunWith(RobolectricTestRunner.class)
public class InboxJobTest {
    private static final Random RANDOM = new Random();

    /**
     * A new user signed in as the SMS screen leaves it: registered at the stand-in with the code it
     * sent, the prefs RegSmsFragment writes on success, then the app started and its messaging token
     * sent by MainActivity.updateToken, as RegSmsFragment calls it. Returns the activity at home.
     */
    static MainActivity signIn() {
        String digits = "79" + String.format("%09d", RANDOM.nextInt(1_000_000_000));
        String phone = "+7 (" + digits.substring(1, 4) + ") " + digits.substring(4, 7) + "-" + digits.substring(7, 9)
                + "-" + digits.substring(9);
        post("authSendCode", "{\"phone\":\"" + digits + "\"}");
        String id = java.util.UUID.randomUUID().toString().replace("-", "");
        User user = new Gson().fromJson(post("checkUser", "{\"phone\":\"" + digits + "\",\"code\":\""
                + AppHarness.server().lastCode(digits) + "\",\"id\":\"" + id + "\"}"), User.class);
        Prefs prefs = new Prefs(RuntimeEnvironment.getApplication());
        prefs.getSp().edit().putBoolean("CheckAuth", true).apply();
        prefs.savePhoneNumber(phone);
        prefs.saveUserId(id);
        MainActivity activity = AppHarness.launch().get();
        activity.updateToken(user);
        assertTrue(AppHarness.settle(() -> AppHarness.onBackStack(activity, R.id.mainFragment), 10000));
        // The one-time "about this version" note that home opens first.
        if (AppHarness.waitFor(activity, R.id.aboutVersionDialog, 1000)) activity.onBackPressed();
        assertTrue(AppHarness.waitFor(activity, R.id.mainFragment, 2000));
        return activity;
    }

    private static JsonArray inbox(String userId) {
        return post("getNotifications", "{\"id\":\"" + userId + "\"}").getAsJsonArray();
    }

    private static List<String> texts(MainActivity activity) {
        return AppHarness.visibleTexts(activity.findViewById(android.R.id.content));
    }

    private static RecyclerView list(MainActivity activity) {
        return activity.findViewById(R.id.noti_recycler);
    }

    @Test
    public void inboxOpensReadsDeletesAndReadsAll() throws Exception {
        MainActivity activity = signIn();
        String userId = new Prefs(activity).getUserId();
        // The shop gives the user a card: a second notification beside the welcome one.
        post("addUserCard", "{\"user_id\":\"" + userId + "\"}");
        activity.findViewById(R.id.imageNotification).performClick();
        assertTrue(AppHarness.settle(() -> list(activity) != null && list(activity).getChildCount() == 2, 5000));
        assertTrue(texts(activity).containsAll(List.of("Добро пожаловать!", "Карта оформлена")));

        // Open the welcome one: its text shows, and the shop marks it read.
        list(activity).getChildAt(1).findViewById(R.id.title).performClick();
        assertTrue(AppHarness.waitFor(activity, R.id.notiFragment, 3000));
        assertTrue(AppHarness.settle(() -> texts(activity).contains(
                "Вы зарегистрированы. Оформите карту и получайте бонусы за покупки."), 3000));
        assertTrue(AppHarness.settle(() -> inbox(userId).get(1).getAsJsonObject().get("status").getAsBoolean(), 3000));

        // Back in the list, swipe the card one away.
        activity.onBackPressed();
        assertTrue(AppHarness.settle(() -> list(activity) != null && list(activity).getChildCount() == 2, 5000));
        RecyclerView recycler = list(activity);
        swipe(recycler, recycler.findViewHolderForAdapterPosition(0));
        assertTrue(AppHarness.settle(() -> inbox(userId).size() == 1, 5000));
        assertEquals("Добро пожаловать!", inbox(userId).get(0).getAsJsonObject().get("title").getAsString());
        // The list fetched when the inbox opens again holds the one left.
        activity.onBackPressed();
        assertTrue(AppHarness.waitFor(activity, R.id.mainFragment, 3000));
        activity.findViewById(R.id.imageNotification).performClick();
        assertTrue(AppHarness.settle(() -> list(activity) != null && list(activity).getChildCount() == 1, 5000));

        // Read all: the shop holds every one as read and the unread dot is gone.
        post("addUserCard", "{\"user_id\":\"" + userId + "\"}");
        activity.findViewById(R.id.read_all).performClick();
        assertTrue(AppHarness.settle(() -> {
            for (JsonElement e : inbox(userId)) if (!e.getAsJsonObject().get("status").getAsBoolean()) return false;
            return true;
        }, 5000));
        assertTrue(AppHarness.settle(() -> !list(activity).getChildAt(0).findViewById(R.id.status).isShown(), 3000));
    }

    /** Hands the row to the list's swipe handler as ItemTouchHelper does after a swipe to the left. */
    private static void swipe(RecyclerView recycler, RecyclerView.ViewHolder holder) throws Exception {
        for (int i = 0; i < recycler.getItemDecorationCount(); i++) {
            if (recycler.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
                f.setAccessible(true);
                ((ItemTouchHelper.Callback) f.get(recycler.getItemDecorationAt(i))).onSwiped(holder, ItemTouchHelper.LEFT);
                return;
            }
        }
        throw new AssertionError("the list has no swipe handler");
    }

    @Test
    public void pushIsShownAndItsTapOpensTheInbox() {
        MainActivity activity = signIn();
        String userId = new Prefs(activity).getUserId();
        // The app sent its messaging token at sign-in, so the shop pushes the card notification.
        post("addUserCard", "{\"user_id\":\"" + userId + "\"}");
        Map<String, String> push = AppHarness.server().lastPush(userId);
        assertNotNull(push);

        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("gcm.notification.title", push.get("title"))
                .putExtra("gcm.notification.body", push.get("body"))
                .putExtra("id", push.get("id"));
        Robolectric.buildService(NotiFirebaseMessagingService.class, message).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Карта оформлена", shadowOf(shown.get(0)).getContentTitle().toString());
        // A data-only push (no notification part) is shown too, without a title.
        Robolectric.buildService(NotiFirebaseMessagingService.class,
                new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("id", push.get("id"))).create().startCommand(0, 3);
        assertEquals(2, shadowOf(manager).getAllNotifications().size());

        // The tap starts the app again with the notification's intent: it lands in the inbox.
        Intent tap = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        MainActivity opened = Robolectric.buildActivity(MainActivity.class, tap).setup().get();
        assertTrue(AppHarness.waitFor(opened, R.id.notiListFragment, 10000));
        assertTrue(AppHarness.settle(() -> texts(opened).contains("Карта оформлена"), 5000));
        // Back goes to the profile and home, and home does not jump again.
        opened.onBackPressed();
        opened.onBackPressed();
        assertTrue(AppHarness.waitFor(opened, R.id.mainFragment, 3000));
        assertFalse(AppHarness.settle(() -> AppHarness.destination(opened) != R.id.mainFragment, 1000));

        // A refreshed messaging token is kept under the signed-in user's id.
        Robolectric.buildService(NotiFirebaseMessagingService.class,
                new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "fresh-token")).create().startCommand(0, 2);
        Token kept = (Token) FirebaseDatabase.getInstance().getReference("Tokens").child(userId).getValue();
        assertEquals("fresh-token", kept.getToken());
    }
}
