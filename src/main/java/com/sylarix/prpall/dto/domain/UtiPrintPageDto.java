/*
 * Adds only a fixed serialVersionUID to the print-record fields of UtiPrintPageDtoBase.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

/**
* 单证打印表 Dto
*/

public class UtiPrintPageDto extends UtiPrintPageDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
    
}
