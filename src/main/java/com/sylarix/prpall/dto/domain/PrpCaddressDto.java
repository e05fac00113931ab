/*
 * Adds no state to PrpCaddressDtoBase; it only supplies its own serialization version id.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpCaddressDto extends PrpCaddressDtoBase implements Serializable{
    private static final long serialVersionUID = PrpCaddressDto.class.getName().hashCode();
}
