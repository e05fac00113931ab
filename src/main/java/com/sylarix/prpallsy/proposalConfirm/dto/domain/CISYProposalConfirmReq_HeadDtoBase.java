package com.sylarix.prpallsy.proposalConfirm.dto.domain;

import java.io.Serializable;

/**
 * 投保确认头信息 (head of a proposal confirmation request to the commercial insurance platform). No
 * caller reads or writes a field of it, so none is written here.
 */
public class CISYProposalConfirmReq_HeadDtoBase implements Serializable {
	/**
	 * Kept constant so that serialized instances still read back after fields are added.
	 */
	private static final long serialVersionUID = 1L;
}
