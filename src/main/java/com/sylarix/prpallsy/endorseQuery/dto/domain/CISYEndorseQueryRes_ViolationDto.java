/*
 * Adds no members to CISYEndorseQueryRes_ViolationDtoBase; the response DTOs' violation lists hold
 * this type.
 */
package com.sylarix.prpallsy.endorseQuery.dto.domain;

import java.io.Serializable;


public class CISYEndorseQueryRes_ViolationDto extends CISYEndorseQueryRes_ViolationDtoBase implements Serializable{

    private static final long serialVersionUID = 1L;
	public CISYEndorseQueryRes_ViolationDto() {
    }

}
