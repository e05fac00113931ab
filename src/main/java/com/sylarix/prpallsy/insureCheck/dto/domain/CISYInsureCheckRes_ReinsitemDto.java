/*
 * Serializable policy and vehicle item: identifiers right-trimmed, the three dates kept unchanged.
 */
package com.sylarix.prpallsy.insureCheck.dto.domain;

import java.io.Serializable;

public class CISYInsureCheckRes_ReinsitemDto extends CISYInsureCheckRes_ReinsitemDtoBase implements Serializable{
    private static final long serialVersionUID = 1L;
}
