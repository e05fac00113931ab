/*
 * Serializable organizer record inheriting all seven fields and accessors from
 * OrganizerTempDtoBase unchanged.
 */
package com.sylarix.nxUP.dto.domain;

import java.io.Serializable;

/**
 * <p>Description: dto OrganizerTempDto</p>
 */

public class OrganizerTempDto extends com.sylarix.nxUP.dto.domain.OrganizerTempDtoBase implements Serializable {

	private final static long serialVersionUID = 1;
   
}
