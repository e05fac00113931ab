/*
 * Adds no members; all fields and accessors come from PrpJFTimeDtoBase.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
*缴费凭证打印表(PrpJFTime)
*/
public class PrpJFTimeDto extends PrpJFTimeDtoBase implements Serializable{
    private static final long serialVersionUID = 1L;

}
