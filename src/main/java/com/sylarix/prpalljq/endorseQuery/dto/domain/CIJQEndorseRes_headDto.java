/*
 * Concrete type that adds nothing to CIJQEndorseRes_headDtoBase beyond its own serialVersionUID.
 */
package com.sylarix.prpalljq.endorseQuery.dto.domain;

import java.io.Serializable;

public class CIJQEndorseRes_headDto extends CIJQEndorseRes_headDtoBase implements
        Serializable {

    private static final long serialVersionUID = 1L;

}
