package com.zenralor.insurance.transport.dto;

/**
 * 货运险特约事项Bean: the same item (number, code, name, details) as the project line's, sent to
 * the rule engine inside the transport proposal.
 */
public class SpecialTermItemDTO extends com.zenralor.insurance.project.dto.SpecialTermItemDTO {

	/**
	 * Pinned so the serialized form does not depend on the compiler's computed id.
	 */
	private static final long serialVersionUID = 1L;
}
