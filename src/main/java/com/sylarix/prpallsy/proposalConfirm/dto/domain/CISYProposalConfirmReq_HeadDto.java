/*
 * Serializable request-head record that inherits everything from its base class.
 */
package com.sylarix.prpallsy.proposalConfirm.dto.domain;

import java.io.Serializable;

public class CISYProposalConfirmReq_HeadDto extends CISYProposalConfirmReq_HeadDtoBase implements Serializable {
	
}
