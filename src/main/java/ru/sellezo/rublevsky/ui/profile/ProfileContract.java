/*
 * Profile callbacks; the update and deletion payloads arrive as untyped Objects.
 */
package ru.sellezo.rublevsky.ui.profile;

import ru.sellezo.rublevsky.models.User;

public interface ProfileContract {
    void updateProfile(Object obj);
    void getProfile(User user);
    void successDeleteProfile(Object obj);
}
