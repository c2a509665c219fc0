package com.quatelio.aovcolorstatusbar.model;

/**
 * Plain mutable holder whose constructors set type, draw, img_id or isSmall in different
 * combinations, leaving colorDefault, opacity and isCheck at null, zero or false until assigned.
 */
public class NotchDto {
    public int type;
    public int draw;
    public boolean isCheck;
    public String colorDefault;
    public int opacity;
    public boolean isSmall;
    public int img_id;

    public NotchDto(int type,int draw){
        this.type=type;
        this.draw=draw;
    }

    public NotchDto(int type  ,int draw,int img_id){
        this.type=type;
        this.draw=draw;
        this.img_id=img_id;
    }



    public NotchDto(int draw,boolean isSmall){
        this.draw=draw;
        this.isSmall=isSmall;
    }
    public NotchDto(int draw){
        this.draw=draw;
    }
}
