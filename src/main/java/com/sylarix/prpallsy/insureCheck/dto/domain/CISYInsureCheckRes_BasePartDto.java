/*
 * Serializable response part: identifier and sequence number right-trimmed, query date stored as
 * given.
 */
package com.sylarix.prpallsy.insureCheck.dto.domain;

import java.io.Serializable;

public class CISYInsureCheckRes_BasePartDto extends CISYInsureCheckRes_BasePartDtoBase implements Serializable{
    private static final long serialVersionUID = 1L;
}
