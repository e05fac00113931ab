/*
 * Serializable confirmation record whose fields and accessors all come from its base class.
 */
package com.sylarix.prpallsy.proposalConfirm.dto.domain;

import java.io.Serializable;

public class CISYProposalConfirmDto extends CISYProposalConfirmDtoBase implements Serializable {
	private static final long serialVersionUID = 1L;
}
