package com.sylarix.thirdparty.undwrt.service;

import java.util.List;

/**
 * @type: Comando   <br />
 * @description: 核保提交Service接口<br />
 */
public interface UndwrtSubmitCommadService {
	/**
	 * Returns the business numbers touched by the submit; the renewal command returns exactly one.
	 */
	public List<String> execute() throws Exception;
}
