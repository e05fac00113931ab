package com.zenralor.insurance.transport.dto;

/**
 * 货运险影像信息Bean: the same image entry (code, name, description) as the accident line's.
 */
public class ImageInformationDTO extends com.zenralor.insurance.accident.dto.ImageInformationDTO {

	/**
	 * This class adds no fields. The ID covers only its own serialized form.
	 */
	private static final long serialVersionUID = 1L;
}
