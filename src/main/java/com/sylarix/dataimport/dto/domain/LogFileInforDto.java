/*
 * Serializable subclass of LogFileInforDtoBase that adds only its own serialVersionUID.
 */
package com.sylarix.dataimport.dto.domain;

import java.io.Serializable;

public class LogFileInforDto extends LogFileInforDtoBase implements Serializable {

    private static final long serialVersionUID = 1L;
}
