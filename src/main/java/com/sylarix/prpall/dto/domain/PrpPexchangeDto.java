package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

//GEN-BEGIN:head
/**
 * 
 *  PrpPexchangeDto extends PrpPexchangeDtoBase
 * 
 */
public class PrpPexchangeDto extends PrpPexchangeDtoBase implements Serializable {
	/**
	 * Taken from the class name's hash, so it holds across field changes but shifts if the class
	 * is renamed.
	 */
	private static final long serialVersionUID = PrpPexchangeDto.class.getName().hashCode();
	//GEN-END:head

	//GEN-BEGIN:private
	//GEN-END:private

	//GEN-BEGIN:protected
	//GEN-END:protected

	//GEN-BEGIN:default
	//GEN-END:default

	//GEN-BEGIN:protected1
	//GEN-END:protected1

	//GEN-BEGIN:public
	//GEN-END:public

	//GEN-BEGIN:others
	//GEN-END:others

	//GEN-BEGIN:main
	//GEN-END:main
}
