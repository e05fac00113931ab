/*
 * Extends CIJQInsureCheckRes_TaxMainDtoBase without new fields, declaring only its own
 * serialization version constant.
 */
package com.sylarix.prpalljq.proposalCheck.dto.domain;

import java.io.Serializable;

public class CIJQInsureCheckRes_TaxMainDto extends CIJQInsureCheckRes_TaxMainDtoBase implements Serializable {
    private static final long serialVersionUID = 1L;



}
