/*
 * Two language constants, each carrying its locale code in a public final field.
 */
package com.renritec.modernlifepatch.utils.Enum;

public enum LanguageEnum {
    English("en_us"),
    SimpleChinese("zh_cn");
    public final String locale;

    LanguageEnum(String locale) {
        this.locale = locale;
    }
}
