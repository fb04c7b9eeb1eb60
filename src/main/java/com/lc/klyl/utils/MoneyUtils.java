/*
 * Builds styled price strings and small text helpers for amounts. Spans shrink the ¥ sign and
 * decimals or colour a slice, and BigDecimal handles the yuan-to-fen conversion and zero trimming.
 * Each method works only on what it is given and keeps no state.
 */
package com.lc.klyl.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import com.lc.klyl.BaseApplication;
import com.lc.klyl.R;

import java.math.BigDecimal;

/**
 * 价格和角标的显示
 */
public class MoneyUtils {

    /** "¥12.50": ¥ 和小数部分按 proportion 缩小 */
    public static SpannableString setSalemoney(String money, float proportion) {
        SpannableString text = new SpannableString(money);
        // "¥12.50" with proportion 0.6: ¥ at index 0 gets span 0..1 and the point at index 3 gets
        // span 3..6, so ".50" shrinks; a missing character just skips its span.
        int symbol = money.indexOf("¥");
        if (symbol >= 0) {
            text.setSpan(new RelativeSizeSpan(proportion), symbol, symbol + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        int point = money.indexOf(".");
        if (point >= 0) {
            text.setSpan(new RelativeSizeSpan(proportion), point, money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /** "¥12.5": 只有 ¥ 按 proportion 缩小 */
    public static SpannableString setMoneyAndSymbol(String money, float proportion) {
        SpannableString text = new SpannableString(money);
        int symbol = money.indexOf("¥");
        if (symbol >= 0) {
            text.setSpan(new RelativeSizeSpan(proportion), symbol, symbol + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /** "合计: ¥12.00": 从 ¥ 起的金额用主色 */
    public static SpannableString setMoney3(String money, Context context) {
        SpannableString text = new SpannableString(money);
        int symbol = money.indexOf("¥");
        if (symbol >= 0) {
            String saved = BaseApplication.BasePreferences.getMainTextColorString();
            // Same fallback as ChangeUtils.color: no saved string means main_color, and an
            // unparseable one makes Color.parseColor throw.
            int color = TextUtils.isEmpty(saved) ? context.getResources().getColor(R.color.main_color) : Color.parseColor(saved);
            text.setSpan(new ForegroundColorSpan(color), symbol, money.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /** 去掉头 start 个字、尾 end 个字后, 中间一段用 colorRes 的颜色, 如 ("还差3人", 2, 1) 标出 "3" */
    public static SpannableString setMiddleRedColor(Context context, String str, int start, int end, int colorRes) {
        SpannableString text = new SpannableString(str);
        // When start and end overlap, as in ("ab", 2, 1), no span is set and the text stays plain.
        if (start <= str.length() - end) {
            text.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorRes)), start, str.length() - end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    /** 角标: 0 时隐藏, 超过 99 显示 99+ */
    public static void setmessage(TextView textView, int number) {
        // Negative counts are treated like zero; 150 shows "99+".
        if (number <= 0) {
            textView.setText("0");
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(number > 99 ? "99+" : String.valueOf(number));
            textView.setVisibility(View.VISIBLE);
        }
    }

    /** 微信支付的金额以分计: "12.5" 元 → 1250 */
    public static int getWXPrice(String price) {
        // Rounding half up handles fractions of a fen: "12.345" becomes 1234.5 and then 1235.
        // Non-numeric text throws NumberFormatException.
        return new BigDecimal(price).movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
    }

    /** 换分隔符, 如 ("2019-01-02", "-", ".") → "2019.01.02" */
    public static String ChangeLineToPoint(String text, String line, String point) {
        return text.replace(line, point);
    }

    /** 去掉小数末尾的 0: "10.00" → "10", "10.50" → "10.5"; 不是数字时原样返回 */
    public static String clearD(String price) {
        try {
            // stripTrailingZeros alone would turn "10.00" into 1E+1, so toPlainString is what
            // yields "10". A null or non-numeric price fails inside the try and comes back
            // unchanged.
            return new BigDecimal(price).stripTrailingZeros().toPlainString();
        } catch (Exception e) {
            return price;
        }
    }
}
