package com.sylarix.image.dto.domain;

import java.io.Serializable;

/*
 * <p>ClassName: PrpdcertifycheckDto </p>
 * <p>Description: DTO for Table PrpdcertifycheckDto</p>
 */
public class PrpdcertifycheckDto extends PrpdcertifycheckDtoBase implements Serializable {
    
    /**
     * Kept at 1 so serialized forms stay compatible while the class adds no fields of its own.
     */
    private static final long serialVersionUID = 1L;
}
