package com.zenralor.insurance.transport.dto;

/**
 * 货运险退保险种信息Bean: the same cancelled-coverage line as the accident line's (policy, kind,
 * amounts, short rate, refund).
 */
public class RepealPlansDTO extends com.zenralor.insurance.accident.dto.RepealPlansDTO {

	/**
	 * Pinned so serialized instances stay compatible while this subclass adds no fields.
	 */
	private static final long serialVersionUID = 1L;
}
