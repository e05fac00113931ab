/*
 * Holds one CertiNo string; the getter passes it through Str.rightTrim, so a read may differ from
 * what was set.
 */
package com.sylarix.prpall.visa.dto.custom;

import com.sylarix.utility.string.Str;

public class CertiNoDto
{
    private String CertiNo;

    public String getCertiNo()
    {
        return Str.rightTrim(CertiNo);
    }

    public void setCertiNo(String certiNo)
    {
        CertiNo = certiNo;
    }
}
