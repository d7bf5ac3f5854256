package com.renritec.modernlifepatch.utils.String;

public class StringValidator {
    /**
     * 检查输入字符串是否只包含 [a-z0-9_.] 且不为空
     * @param key 要检查的字符串
     * @return true 表示不合法，false 表示合法
     */
    public static boolean isNotValidMinecraftKey(String key) {
        // 正则表达式：允许 a-z 小写字母、数字、下划线和点
        String regex = "^[a-z0-9_.]+$";
        // The whole string must match; empty counts invalid, null throws NullPointerException.
        return !key.matches(regex);
    }
}
