package com.zenralor.insurance.transport.dto;

/**
 * 货运险核保规则信息Bean: one rule the rule engine fired, the same as the accident line's (code,
 * name, description, result type).
 */
public class RuleInfoDTO extends com.zenralor.insurance.accident.dto.RuleInfoDTO {

	/**
	 * Fixed version id: this subclass only renames the accident line's rule bean for transport.
	 */
	private static final long serialVersionUID = 1L;
}
