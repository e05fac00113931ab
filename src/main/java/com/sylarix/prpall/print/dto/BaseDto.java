/*
 * Empty serializable supertype that lets data sources accept any print DTO.
 */
package com.sylarix.prpall.print.dto;

import java.io.Serializable;

public class BaseDto implements Serializable {
    private static final long serialVersionUID = 1L;

    public BaseDto() {
    }
}
