package com.sylarix.prpallsy.carQuery.dto.domain;

import java.io.Serializable;

/**
 * 车型信息查询头信息 (head of a car model query to the commercial insurance platform). No caller reads or
 * writes a field of it, so none is written here.
 */
public class CISYCarQueryReq_HeadDtoBase implements Serializable {
	/**
	 * Fixed so that serialized forms stay compatible across builds.
	 */
	private static final long serialVersionUID = 1L;
}
