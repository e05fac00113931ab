package com.sylarix.prpallsy.endorseQuery.dto.domain;

import java.io.Serializable;

/**
 * 批改查询基本信息 (base part of an endorsement query reply of the commercial insurance platform). No
 * caller reads or writes a field of it, so none is written here.
 */
public class CISYEndorseQueryRes_BasePartDto implements Serializable {
	private static final long serialVersionUID = 1L;
}
