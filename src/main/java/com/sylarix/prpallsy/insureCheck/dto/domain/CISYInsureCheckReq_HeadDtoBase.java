package com.sylarix.prpallsy.insureCheck.dto.domain;

import java.io.Serializable;

/**
 * 投保查询头信息 (head of an insure check request to the commercial insurance platform). No caller reads
 * or writes a field of it, so none is written here.
 */
public class CISYInsureCheckReq_HeadDtoBase implements Serializable {
	/**
	 * Fixed so that serialized forms stay compatible across builds.
	 */
	private static final long serialVersionUID = 1L;
}
