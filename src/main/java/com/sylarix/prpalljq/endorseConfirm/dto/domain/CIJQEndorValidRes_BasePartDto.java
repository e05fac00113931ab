/*
 * Adds no members to CIJQEndorValidRes_BasePartDtoBase; every reply field and accessor is
 * inherited.
 */
package com.sylarix.prpalljq.endorseConfirm.dto.domain;

import java.io.Serializable;

//批减响应dto
public class CIJQEndorValidRes_BasePartDto extends CIJQEndorValidRes_BasePartDtoBase implements Serializable{

	private static final long serialVersionUID = 1L;

}
