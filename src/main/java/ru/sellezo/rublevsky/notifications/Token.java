package ru.sellezo.rublevsky.notifications;

/**
 * A device's push token, stored under Tokens/<user id>.
 */
public class Token {
    private String token;

    public Token(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
