/*
 * Plain holder for one CertiNoList string, returned exactly as set; it stays null until
 * setCertiNoList is called.
 */
package com.sylarix.prpall.visa.dto.custom;

public class CertiNoListDto
{
    private String CertiNoList;

    public CertiNoListDto()
    {
    }

    public String getCertiNoList()
    {
        return CertiNoList;
    }

    public void setCertiNoList(String certiNoList)
    {
        CertiNoList = certiNoList;
    }
}
