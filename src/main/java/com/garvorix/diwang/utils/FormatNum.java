/*
 * Shortens a numeric string for display: with hideOver it caps at 999+; otherwise, values from
 * 10000 are shown in 万 and from 100000000 in 亿, cut to one decimal.
 */
package com.garvorix.diwang.utils;

import com.linling.mylibrary.utils.StringUtils;

import java.math.BigDecimal;

/**
 * 格式化数字
 */
public class FormatNum {

    public static String formatNum(String num, Boolean hideOver){
        StringBuffer sb = new StringBuffer();
        // A blank string returns "0" without parsing.
        if(StringUtils.isBlank(num)){
            return "0";
        }else{
            if(hideOver == null){
                hideOver = false;
            }
            BigDecimal n1 = new BigDecimal("1000");
            BigDecimal n2 = new BigDecimal("10000");
            BigDecimal n3 = new BigDecimal("100000000");
            // 换算单位
            String tUnit = "";
            String pUnit = "";

            // Non-numeric text throws NumberFormatException here.
            BigDecimal tNum = new BigDecimal(num);
            // 判断是否格式化超出hideOver设置的
            if(hideOver){
                // BigDecimal.compareTo returns -1, 0 or 1, so this tests num >= 1000; smaller
                // values keep the caller's original text.
                if(tNum.compareTo(n1) == 0 || tNum.compareTo(n1) == 1){
                    sb.append("999+");
                }else{
                    sb.append(num);
                }
            }else{
                if(tNum.compareTo(n2) == -1){
                    sb.append(tNum.toString());

                }else if(tNum.compareTo(n2) == 0 && tNum.compareTo(n2) == 1 || tNum.compareTo(n3) == -1){
                    tUnit = "万";
                    pUnit = tNum.divide(n2).toString();
                }else if(tNum.compareTo(n3) == 0 || tNum.compareTo(n3) == 1){
                    tUnit = "亿";
                    pUnit = tNum.divide(n3).toString();
                }
                if(!"".equals(pUnit)){
                    int index = pUnit.indexOf(".");
                    if(index == -1){
                        sb.append(pUnit);
                        sb.append(tUnit);
                    }else{
                        // Keeps one decimal digit, truncated: 12345 gives 1.2345 and so 1.2万;
                        // 10500 gives 1.05, whose first decimal is 0, so 1万.
                        if(!pUnit.substring(index+1,index+2).equals("0")){
                            sb.append(pUnit.substring(0,index+2));
                            sb.append(tUnit);
                        }else{
                            sb.append(pUnit.substring(0,index));
                            sb.append(tUnit);
                        }
                    }
                }
                if(sb.length() == 0){
                    return "0";
                }
            }
        }
        return sb.toString();
    }
}
