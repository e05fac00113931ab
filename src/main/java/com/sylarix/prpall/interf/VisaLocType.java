/*
 * A serializable bean holding a location type code and its name, each read and written through a
 * plain getter and setter.
 */
package com.sylarix.prpall.interf;

import java.io.Serializable;

/**
 * 地点类型对象，封装类型代码和类型名称
 */
public class VisaLocType implements Serializable
{
    /**
     * Both fields start as empty strings, so an instance built with the no-argument constructor
     * returns "" rather than null until a setter is called.
     */
    private String LocTypeCode = "";
    private String LocTypeName = "";

    public VisaLocType() {
    }

   /*
    *****************************************************************************
    *获取类型代码
    *****************************************************************************
    */
    public String getLocTypeCode() {
        return LocTypeCode;
    }

   /*
    *****************************************************************************
    *设置类型代码
    *****************************************************************************
    */
    public void setLocTypeCode(String LocTypeCode) {
        this.LocTypeCode = LocTypeCode;
    }

   /*
    *****************************************************************************
    *获取类型名称
    *****************************************************************************
    */
    public String getLocTypeName() {
        return LocTypeName;
    }

   /*
    *****************************************************************************
    *设置类型名称
    *****************************************************************************
    */
    public void setLocTypeName(String LocTypeName) {
        this.LocTypeName = LocTypeName;
    }
}
