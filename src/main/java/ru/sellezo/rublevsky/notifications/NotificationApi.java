/*
 * Retrofit interface that POSTs a Sender body to the relative path fcm/send with fixed JSON and
 * authorization headers, returning an untyped response.
 */
package ru.sellezo.rublevsky.notifications;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface NotificationApi {
    @Headers({
            "Content-Type:application/json",
            "Authorization:key=YOUR_FCM_SERVER_KEY"
    })
    @POST("fcm/send")
    Call<Object> sendNotification(@Body Sender body);
}
