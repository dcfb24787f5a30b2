/*
 * Immutable holder for three HTML strings (about, rules and agree) that are converted to styled
 * text only when read.
 */
package ru.sellezo.rublevsky.models.aboutInfo;

import android.text.Html;
import android.text.Spanned;

public class AboutInfoRes {
    private final String about;
    private final String rules;
    private final String agree;

    public AboutInfoRes(String about, String rules, String agree) {
        this.about = about;
        this.rules = rules;
        this.agree = agree;
    }



    /**
     * Each getter parses its string again with Html.fromHtml in compact mode and returns a new
     * Spanned on every call. That int-flag overload requires API level 24 or later.
     */
    public Spanned getAbout() {
        return Html.fromHtml(this.about, Html.FROM_HTML_MODE_COMPACT);
    }

    public Spanned getRules() {
        return Html.fromHtml(this.rules, Html.FROM_HTML_MODE_COMPACT);
    }

    public Spanned getAgree() {
        return Html.fromHtml(this.agree, Html.FROM_HTML_MODE_COMPACT);
    }

}
