/*
 * Concrete serializable applicant record that inherits every field and accessor from
 * ApplicantTempDtoBase unchanged.
 */
package com.sylarix.nxUP.dto.domain;

import java.io.Serializable;

/**
 * <p>Description: dto ApplicantTempDto</p>
 */

public class ApplicantTempDto extends com.sylarix.nxUP.dto.domain.ApplicantTempDtoBase implements Serializable {

	private final static long serialVersionUID = 1;
   
}
