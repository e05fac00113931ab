/*
 * Serializable request part with its base's four fields, all right-trimmed by their setters.
 */
package com.sylarix.prpallsy.insureCheck.dto.domain;

import java.io.Serializable;

public class CISYInsureCheckReq_BasePartDto extends CISYInsureCheckReq_BasePartDtoBase implements Serializable{
    private static final long serialVersionUID = 1L;
}
