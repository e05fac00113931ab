/*
 * Subclass of PrpCcoinsDetailDtoBase that adds no fields; its version id is the hash of the class
 * name.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpCcoinsDetailDto extends PrpCcoinsDetailDtoBase implements Serializable {
    private static final long serialVersionUID = PrpCcoinsDetailDto.class.getName().hashCode();
}
