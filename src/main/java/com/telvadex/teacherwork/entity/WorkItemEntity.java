/*
 * Holds one homework item as a teacher sees it: school, grade and class ids and names, homework
 * metadata, submission and correction counts, and the page and canvas geometry used to place pen
 * strokes. Every member is a plain field with a getter and setter, so each value is whatever the
 * caller last set. Ints default to 0 and strings to null. With only int and String fields, a whole
 * instance can go through Java serialization as is.
 */
package com.telvadex.teacherwork.entity;

import java.io.Serializable;

public class WorkItemEntity implements Serializable{

	/**
	 * 班级ID
	 */
	private int classId;
	/**
	 * 年级ID
	 */
	private int gradeId;
	/**
	 * 学校ID
	 */
	private int schoolId;
	/**
	 * 笔迹录制开始向纸张坐标系原点X偏移位
	 */
	private String carbonPageXStartPoint ;
	/**
	 * Pairs with carbonPageXStartPoint as the far end of the horizontal range. Like all the
	 * geometry here it is kept as text, so callers parse it before any arithmetic and must handle
	 * null when it was never set.
	 */
	private String carbonPageXEndPoint ;
	/**
	 * 笔迹录制开始向纸张坐标系原点Y偏移位
	 */
	private String carbonPageYStartPoint ;
	/**
	 * Vertical counterpart of carbonPageXEndPoint, paired with carbonPageYStartPoint.
	 */
	private String carbonPageYEndPoint ;
	/**
	 * Held as a string beside the start and end values; nothing here checks that it agrees with
	 * them.
	 */
	private String carbonPageXPointCount;
	/**
	 * Y counterpart of carbonPageXPointCount.
	 */
	private String carbonPageYPointCount;
	/**
	 * 笔迹录制坐标系画布X最大数
	 */
	private String canvasXPointCount ;
	/**
	 * 笔迹录制坐标系画布Y最大数
	 */
	private String canvasYPointCount ;
	/**
	 * 作业类型
	 */
	private int categoryId;
	/**
	 * 作业ID
	 */
	private int homeworkId;
	/**
	 * 作业名称
	 */
	private String homeworkName;
	/**
	 * 老师名称
	 */
	private String userName;
	/**
	 * 提交作业日期
	 */
	private String homeworkDate;
	/**
	 * 学科Id
	 */
	private int subjectId;
	/**
	 * 已提交作业人数
	 */
	private int submitedCount;
	/**
	 * 未提交作业人数
	 */
	private int unSubmitCount ;
	/**
	 * 已批改作业人数
	 */
	private int correctedCount ;
	/**
	 * 学校名称
	 */
	private String schoolName;
	/**
	 * 年级名称
	 */
	private String gradeName;
	/**
	 * 班级名称
	 */
	private String className;

	/**
	 * The four paper fields below are raw strings with no parsing or checking here, so their
	 * format is set wholly by the code that fills and reads them.
	 */
	private String paperOffset;
	private String paperDirection;
	private String paperSizeType;
	private String imageYOffset;
	/**
	 * Ids are plain ints, so an id that was never set reads as 0 rather than null.
	 */
	public int getClassId() {
		return classId;
	}
	public void setClassId(int classId) {
		this.classId = classId;
	}
	public int getGradeId() {
		return gradeId;
	}
	public void setGradeId(int gradeId) {
		this.gradeId = gradeId;
	}
	public int getSchoolId() {
		return schoolId;
	}
	public void setSchoolId(int schoolId) {
		this.schoolId = schoolId;
	}
	public String getCarbonPageXStartPoint() {
		return carbonPageXStartPoint;
	}
	public void setCarbonPageXStartPoint(String carbonPageXStartPoint) {
		this.carbonPageXStartPoint = carbonPageXStartPoint;
	}
	public String getCarbonPageXEndPoint() {
		return carbonPageXEndPoint;
	}
	public void setCarbonPageXEndPoint(String carbonPageXEndPoint) {
		this.carbonPageXEndPoint = carbonPageXEndPoint;
	}
	public String getCarbonPageYStartPoint() {
		return carbonPageYStartPoint;
	}
	public void setCarbonPageYStartPoint(String carbonPageYStartPoint) {
		this.carbonPageYStartPoint = carbonPageYStartPoint;
	}
	public String getCarbonPageYEndPoint() {
		return carbonPageYEndPoint;
	}
	public void setCarbonPageYEndPoint(String carbonPageYEndPoint) {
		this.carbonPageYEndPoint = carbonPageYEndPoint;
	}
	public String getCarbonPageXPointCount() {
		return carbonPageXPointCount;
	}
	public void setCarbonPageXPointCount(String carbonPageXPointCount) {
		this.carbonPageXPointCount = carbonPageXPointCount;
	}
	public String getCarbonPageYPointCount() {
		return carbonPageYPointCount;
	}
	public void setCarbonPageYPointCount(String carbonPageYPointCount) {
		this.carbonPageYPointCount = carbonPageYPointCount;
	}
	public String getCanvasXPointCount() {
		return canvasXPointCount;
	}
	public void setCanvasXPointCount(String canvasXPointCount) {
		this.canvasXPointCount = canvasXPointCount;
	}
	public String getCanvasYPointCount() {
		return canvasYPointCount;
	}
	public void setCanvasYPointCount(String canvasYPointCount) {
		this.canvasYPointCount = canvasYPointCount;
	}
	public int getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(int categoryId) {
		this.categoryId = categoryId;
	}
	public int getHomeworkId() {
		return homeworkId;
	}
	public void setHomeworkId(int homeworkId) {
		this.homeworkId = homeworkId;
	}
	public String getHomeworkName() {
		return homeworkName;
	}
	public void setHomeworkName(String homeworkName) {
		this.homeworkName = homeworkName;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	/**
	 * The date is kept in whatever string form the caller supplies and is not parsed here.
	 */
	public String getHomeworkDate() {
		return homeworkDate;
	}
	public void setHomeworkDate(String homeworkDate) {
		this.homeworkDate = homeworkDate;
	}
	public int getSubjectId() {
		return subjectId;
	}
	public void setSubjectId(int subjectId) {
		this.subjectId = subjectId;
	}
	/**
	 * The submitted, unsubmitted and corrected counts are set separately. Nothing here keeps
	 * submitedCount plus unSubmitCount equal to a class size, or keeps correctedCount within
	 * submitedCount.
	 */
	public int getSubmitedCount() {
		return submitedCount;
	}
	public void setSubmitedCount(int submitedCount) {
		this.submitedCount = submitedCount;
	}
	public int getUnSubmitCount() {
		return unSubmitCount;
	}
	public void setUnSubmitCount(int unSubmitCount) {
		this.unSubmitCount = unSubmitCount;
	}
	public int getCorrectedCount() {
		return correctedCount;
	}
	public void setCorrectedCount(int correctedCount) {
		this.correctedCount = correctedCount;
	}

	/**
	 * Names are stored beside the ids but not tied to them; setting schoolId leaves schoolName
	 * unchanged, and the reverse.
	 */
	public String getSchoolName() {
		return schoolName;
	}

	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}

	public String getGradeName() {
		return gradeName;
	}

	public void setGradeName(String gradeName) {
		this.gradeName = gradeName;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getPaperOffset() {
		return paperOffset;
	}

	public void setPaperOffset(String paperOffset) {
		this.paperOffset = paperOffset;
	}

	public String getPaperDirection() {
		return paperDirection;
	}

	public void setPaperDirection(String paperDirection) {
		this.paperDirection = paperDirection;
	}

	public String getPaperSizeType() {
		return paperSizeType;
	}

	public void setPaperSizeType(String paperSizeType) {
		this.paperSizeType = paperSizeType;
	}

	public String getImageYOffset() {
		return imageYOffset;
	}

	public void setImageYOffset(String imageYOffset) {
		this.imageYOffset = imageYOffset;
	}
}
