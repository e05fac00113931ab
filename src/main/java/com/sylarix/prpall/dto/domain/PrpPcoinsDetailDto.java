package com.sylarix.prpall.dto.domain;

import java.io.Serializable;

//GEN-BEGIN:head
/**
 * 
 * PrpPcoinsDetailDto extends PrpPcoinsDetailDtoBase
 * 
 */
public class PrpPcoinsDetailDto extends PrpPcoinsDetailDtoBase implements
		Serializable {
	/**
	 * The ID is the class name's hash, so it changes only if the class is renamed or moved.
	 */
	private static final long serialVersionUID = PrpPcoinsDetailDto.class
			.getName().hashCode();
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
