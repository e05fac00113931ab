/*
 * Adds no members to CISYEndorseQueryRes_headDtoBase; the response DTOs hold this type as their
 * header.
 */
package com.sylarix.prpallsy.endorseQuery.dto.domain;

import java.io.Serializable;


public class CISYEndorseQueryRes_headDto extends CISYEndorseQueryRes_headDtoBase implements Serializable{

    private static final long serialVersionUID = 1L;
	public CISYEndorseQueryRes_headDto() {
    }

}
