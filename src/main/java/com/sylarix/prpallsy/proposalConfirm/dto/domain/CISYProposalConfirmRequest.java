/*
 * Gathers every part of a confirmation request: a head, a body, policy and check-item parts, and
 * lists of applicants, insured parties, vehicle owners and coverage items. Each part and list is
 * created with the object, so a fresh request has all of them. Lists grow through the autoAdd
 * methods, which append a default element. They are read by position through the matching indexed
 * getters, so a caller appends first and then fills in the element it gets back.
 */
package com.sylarix.prpallsy.proposalConfirm.dto.domain;

import java.util.ArrayList;

public class CISYProposalConfirmRequest {
	private CISYProposalCfReq_BasePartDto ciSYProposalCfReq_BasePartDto = new CISYProposalCfReq_BasePartDto();

	private CISYProposalCfReq_PolicyDto ciSYProposalCfReq_PolicyDto = new CISYProposalCfReq_PolicyDto(); 

	private CISYProposalCfReq_CheckItemDto ciSYProposalCfReq_CheckItemDto = new CISYProposalCfReq_CheckItemDto();
	
	/**
	 * Starts empty, and index i becomes readable only after i+1 appends; for example, two autoAdd
	 * calls make indices 0 and 1 valid.
	 */
	private ArrayList<CISYProposalCfReq_ApplicantDto> ciSYProposalCfReq_ApplicantList = new ArrayList<CISYProposalCfReq_ApplicantDto>();

	private ArrayList<CISYProposalCfReq_InsureDto> ciSYProposalCfReq_InsureList = new ArrayList<CISYProposalCfReq_InsureDto>();
	
	private ArrayList<CISYProposalCfReq_VehicleODto> ciSYProposalCfReq_VehicleOList = new ArrayList<CISYProposalCfReq_VehicleODto>();
	
	private ArrayList<CISYProposalCfReq_CoverageIDto> ciSYProposalCfReq_CoverageIList = new ArrayList<CISYProposalCfReq_CoverageIDto>();

	private CISYProposalConfirmReq_HeadDto ciSYProposalConfirmReq_HeadDto = new CISYProposalConfirmReq_HeadDto();

	/**
	 * Appends a default-constructed applicant rather than taking one as an argument; callers then
	 * fetch it by index and set its fields. Throws NullPointerException if the list was replaced
	 * with null.
	 */
	public void autoAddCISYProposalCfReq_ApplicantList() {
		ciSYProposalCfReq_ApplicantList.add(new CISYProposalCfReq_ApplicantDto());
	};

	/**
	 * Delegates to ArrayList.get, so an index below 0, or at or beyond the list size, throws
	 * IndexOutOfBoundsException.
	 */
	public CISYProposalCfReq_ApplicantDto getCISYProposalCfReq_ApplicantDto(int i) {
		return ciSYProposalCfReq_ApplicantList.get(i);
	};

	public void autoAddCISYProposalCfReq_InsureList() {
		ciSYProposalCfReq_InsureList.add(new CISYProposalCfReq_InsureDto());
	};

	public CISYProposalCfReq_InsureDto getCISYProposalCfReq_InsureDto(int i) {
		return ciSYProposalCfReq_InsureList.get(i);
	};

	public void autoAddCISYProposalCfReq_VehicleOList() {
		ciSYProposalCfReq_VehicleOList.add(new CISYProposalCfReq_VehicleODto());
	};

	public CISYProposalCfReq_VehicleODto getCISYProposalCfReq_VehicleODto(int i) {
		return ciSYProposalCfReq_VehicleOList.get(i);
	};

	public void autoAddCISYProposalCfReq_CoverageIList() {
		ciSYProposalCfReq_CoverageIList.add(new CISYProposalCfReq_CoverageIDto());
	};

	public CISYProposalCfReq_CoverageIDto getCISYProposalCfReq_CoverageIDto(int i) {
		return ciSYProposalCfReq_CoverageIList.get(i);
	};
	
	public CISYProposalCfReq_BasePartDto getCiSYProposalCfReq_BasePartDto() {
		return ciSYProposalCfReq_BasePartDto;
	}

	public void setCiSYProposalCfReq_BasePartDto(CISYProposalCfReq_BasePartDto ciSYProposalCfReq_BasePartDto) {
		this.ciSYProposalCfReq_BasePartDto = ciSYProposalCfReq_BasePartDto;
	}
	
	public CISYProposalCfReq_PolicyDto getCiSYProposalCfReq_PolicyDto() {
		return ciSYProposalCfReq_PolicyDto;
	}

	public void setCiSYProposalCfReq_PolicyDto(CISYProposalCfReq_PolicyDto ciSYProposalCfReq_PolicyDto) {
		this.ciSYProposalCfReq_PolicyDto = ciSYProposalCfReq_PolicyDto;
	}
	
	public CISYProposalCfReq_CheckItemDto getCiSYProposalCfReq_CheckItemDto() {
		return ciSYProposalCfReq_CheckItemDto;
	}

	public void setCiSYProposalCfReq_CheckItemDto(CISYProposalCfReq_CheckItemDto ciSYProposalCfReq_CheckItemDto) {
		this.ciSYProposalCfReq_CheckItemDto = ciSYProposalCfReq_CheckItemDto;
	}
	
	/**
	 * Returns the live list, not a copy, so elements added through it become part of the request.
	 */
	public ArrayList<CISYProposalCfReq_ApplicantDto> getCiSYProposalCfReq_ApplicantList() {
		return ciSYProposalCfReq_ApplicantList;
	}

	/**
	 * Replaces the list reference, so lists obtained earlier from the getter no longer belong to
	 * this request.
	 */
	public void setCiSYProposalCfReq_ApplicantList(ArrayList<CISYProposalCfReq_ApplicantDto> ciSYProposalCfReq_ApplicantList) {
		this.ciSYProposalCfReq_ApplicantList = ciSYProposalCfReq_ApplicantList;
	}
	
	public ArrayList<CISYProposalCfReq_InsureDto> getCiSYProposalCfReq_InsureList() {
		return ciSYProposalCfReq_InsureList;
	}

	public void setCiSYProposalCfReq_InsureList(ArrayList<CISYProposalCfReq_InsureDto> ciSYProposalCfReq_InsureList) {
		this.ciSYProposalCfReq_InsureList = ciSYProposalCfReq_InsureList;
	}
	public ArrayList<CISYProposalCfReq_VehicleODto> getCiSYProposalCfReq_VehicleOList() {
		return ciSYProposalCfReq_VehicleOList;
	}

	public void setCiSYProposalCfReq_VehicleOList(ArrayList<CISYProposalCfReq_VehicleODto> ciSYProposalCfReq_VehicleOList) {
		this.ciSYProposalCfReq_VehicleOList = ciSYProposalCfReq_VehicleOList;
	}

	/**
	 * These two accessors use the Ic prefix instead of Ci, so callers must use these exact names
	 * to reach the coverage list.
	 */
	public ArrayList<CISYProposalCfReq_CoverageIDto> getIcSYProposalCfReq_CoverageIList() {
		return ciSYProposalCfReq_CoverageIList;
	}

	public void setIcSYProposalCfReq_CoverageIList(ArrayList<CISYProposalCfReq_CoverageIDto> icSYProposalCfReq_CoverageIList) {
		ciSYProposalCfReq_CoverageIList = icSYProposalCfReq_CoverageIList;
	}

	public CISYProposalConfirmReq_HeadDto getCiSYProposalConfirmReq_HeadDto() {
		return ciSYProposalConfirmReq_HeadDto;
	}

	public void setCiSYProposalConfirmReq_HeadDto(CISYProposalConfirmReq_HeadDto ciSYProposalConfirmReq_HeadDto) {
		this.ciSYProposalConfirmReq_HeadDto = ciSYProposalConfirmReq_HeadDto;
	}
	
}
