/*
 * Serializable concrete form of PrpCplanDtoBase whose serialVersionUID comes from its own class
 * name's hashCode.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpCplanDto extends PrpCplanDtoBase implements Serializable {

	private static final long serialVersionUID = PrpCplanDto.class.getName().hashCode();

}
