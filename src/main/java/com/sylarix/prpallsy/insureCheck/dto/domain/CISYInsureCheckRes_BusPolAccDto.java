/*
 * Serializable claim record: identifier and numbers right-trimmed, dates unchanged, amount unboxed
 * on set.
 */
package com.sylarix.prpallsy.insureCheck.dto.domain;

import java.io.Serializable;

public class CISYInsureCheckRes_BusPolAccDto extends CISYInsureCheckRes_BusPolAccDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;
}
