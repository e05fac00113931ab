/*
 * Concrete type that inherits every field and accessor of CIJQEndorseRes_TaxTypeDtoBase unchanged.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import java.io.Serializable;

/**
 * 实交税集合
 * 
 */
public class CIJQEndorseRes_TaxTypeDto extends CIJQEndorseRes_TaxTypeDtoBase
        implements Serializable {

    private static final long serialVersionUID = 1L;


}
