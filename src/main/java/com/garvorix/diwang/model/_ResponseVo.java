/*
 * Wraps a whole response as a typed header plus a body kept as an untyped Object, so each caller
 * must convert the body itself.
 */
package com.garvorix.diwang.model;

/**
 * 接口返回的外层: {"res_hd":{...},"res_bd":...}
 */
public class _ResponseVo {

    private _ResponseHeadVo res_hd;
    private Object res_bd;

    public _ResponseHeadVo getRes_hd() {
        return res_hd;
    }

    public void setRes_hd(_ResponseHeadVo res_hd) {
        this.res_hd = res_hd;
    }

    public Object getRes_bd() {
        return res_bd;
    }

    public void setRes_bd(Object res_bd) {
        this.res_bd = res_bd;
    }
}
