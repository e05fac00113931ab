package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

//GEN-BEGIN:head
/**
 * 
 *  PrpPexpenseDto extends PrpPexpenseDtoBase
 * 
 */
public class PrpPexpenseDto extends PrpPexpenseDtoBase implements Serializable {
	/**
	 * The ID comes from the class name's hash, so renaming or moving the class changes it.
	 */
	private static final long serialVersionUID = PrpPexpenseDto.class.getName().hashCode();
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
