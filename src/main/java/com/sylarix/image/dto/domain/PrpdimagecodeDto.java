package com.sylarix.image.dto.domain;

import java.io.Serializable;

/*
 * <p>ClassName: PrpdimagecodeDto </p>
 * <p>Description: DTO for Table PrpdimagecodeDto</p>
 */
public class PrpdimagecodeDto extends PrpdimagecodeDtoBase implements Serializable {
    
    /**
     * Kept at 1 so serialized forms stay compatible while the class adds no fields of its own.
     */
    private static final long serialVersionUID = 1L;
}
