/*
 * Serializable concrete form of PrpCmainPropDtoBase that adds no fields, only a fixed
 * serialVersionUID.
 */
package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

public class PrpCmainPropDto extends PrpCmainPropDtoBase implements Serializable {

	private static final long serialVersionUID = 1L;

}
