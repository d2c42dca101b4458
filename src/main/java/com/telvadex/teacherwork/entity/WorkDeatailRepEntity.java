/*
 * Models one student's homework detail. It holds timing and id fields, two scores, and lists for
 * page images, recognised choice answers, recognition results, parsed answer data, unparsed answer
 * boxes and annotation strokes. Image pages, parsed data and annotations each refer to a page by
 * an int page id. toString is the only method with logic; it prints every field, and nested lists
 * print through their elements' own toString. Unlike the statistics and today-work beans, none of
 * these classes implement Serializable.
 */
package com.telvadex.teacherwork.entity;

import java.util.List;

public class WorkDeatailRepEntity {

    /**
     * Both scores are typed Object, so a number, a string or null is stored as given; callers must
     * check the type before doing arithmetic.
     */
    private Object choiceQuestionScore; // 选择题识别分
    private Object totalScore; // 总分
    /**
     * Times are held as strings, with no parsing or format check anywhere in this class.
     */
    private String finishTime; // 作业完成时间
    private String writeTime;
    private int userHomeworkId;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int lastWritePageId;
    private List<AnswerListBean> answerList; // 识别出的选择题答案
    /**
     * Parsed data and unparsed box data arrive as separate lists with separate bean types, and
     * this class does not merge them.
     */
    private List<AnalysisedDataBean> analysisedData; // 作业已解析完成的数据
    /**
     * Each list field is null until set; none defaults to an empty list.
     */
    private List<ImageListBean> imageList; // 作业图片数据
    private List<RecognizeResultBean> recognizeResult; // 识别数据
    private List<UnAnalysisBoxDataBean> unAnalysisBoxData; // 未解析的作答区域数据
    private List<AnnotateListBean> annotateList; // 批注画笔数据

    public Object getChoiceQuestionScore() {
        return choiceQuestionScore;
    }

    public void setChoiceQuestionScore(Object choiceQuestionScore) {
        this.choiceQuestionScore = choiceQuestionScore;
    }

    public Object getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(Object totalScore) {
        this.totalScore = totalScore;
    }

    public List<AnswerListBean> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(List<AnswerListBean> answerList) {
        this.answerList = answerList;
    }

    public int getLastWritePageId() {
        return lastWritePageId;
    }

    public void setLastWritePageId(int lastWritePageId) {
        this.lastWritePageId = lastWritePageId;
    }

    public List<AnnotateListBean> getAnnotateList() {
        return annotateList;
    }

    public void setAnnotateList(List<AnnotateListBean> annotateList) {
        this.annotateList = annotateList;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public int getUserHomeworkId() {
        return userHomeworkId;
    }

    public void setUserHomeworkId(int userHomeworkId) {
        this.userHomeworkId = userHomeworkId;
    }

    public String getWriteTime() {
        return writeTime;
    }

    public void setWriteTime(String writeTime) {
        this.writeTime = writeTime;
    }

    public List<AnalysisedDataBean> getAnalysisedData() {
        return analysisedData;
    }

    public void setAnalysisedData(List<AnalysisedDataBean> analysisedData) {
        this.analysisedData = analysisedData;
    }

    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageListBean> imageList) {
        this.imageList = imageList;
    }

    public List<RecognizeResultBean> getRecognizeResult() {
        return recognizeResult;
    }

    public void setRecognizeResult(List<RecognizeResultBean> recognizeResult) {
        this.recognizeResult = recognizeResult;
    }

    public List<UnAnalysisBoxDataBean> getUnAnalysisBoxData() {
        return unAnalysisBoxData;
    }

    public void setUnAnalysisBoxData(List<UnAnalysisBoxDataBean> unAnalysisBoxData) {
        this.unAnalysisBoxData = unAnalysisBoxData;
    }

    @Override
    public String toString() {
        // Fields print in a different order from their declarations. Strings are wrapped in single
        // quotes, so a null finishTime prints as finishTime='null', while the Object scores print
        // unquoted. Lists print through List.toString and each element's toString.
        // AnalysisedDataBean and AnnotateListBean override toString, but AnswerListBean,
        // RecognizeResultBean, ImageListBean and UnAnalysisBoxDataBean do not, so their elements
        // show as class name and hash. A null list prints as null.
        return "WorkDeatailRepEntity{" +
                "finishTime='" + finishTime + '\'' +
                ", writeTime='" + writeTime + '\'' +
                ", userHomeworkId=" + userHomeworkId +
                ", analysisedData=" + analysisedData +
                ", imageList=" + imageList +
                ", recognizeResult=" + recognizeResult +
                ", unAnalysisBoxData=" + unAnalysisBoxData +
                ", annotateList=" + annotateList +
                ", lastWritePageId=" + lastWritePageId +
                ", answerList=" + answerList +
                ", choiceQuestionScore=" + choiceQuestionScore +
                ", totalScore=" + totalScore +
                '}';
    }

    // 选择题识别出的答案
    public static class AnswerListBean {
        /**
         * homeworkQuestionNumber also appears in RecognizeResultBean, so rows of the two lists can
         * be matched on it. The answer is kept as text exactly as set.
         */
        private int homeworkQuestionNumber;
        private String homeworkQuestionAnswer;

        public int getHomeworkQuestionNumber() {
            return homeworkQuestionNumber;
        }

        public void setHomeworkQuestionNumber(int homeworkQuestionNumber) {
            this.homeworkQuestionNumber = homeworkQuestionNumber;
        }

        public String getHomeworkQuestionAnswer() {
            return homeworkQuestionAnswer;
        }

        public void setHomeworkQuestionAnswer(String homeworkQuestionAnswer) {
            this.homeworkQuestionAnswer = homeworkQuestionAnswer;
        }
    }

    // 批注笔迹
    public static class AnnotateListBean {

        private int annotateId; //批注ID
        /**
         * annotateType is a bare int code, and this class defines none of its values.
         */
        private int annotateType; //批注类型
        /**
         * Coordinates are held as strings, not numbers, so placing a mark means parsing them
         * first.
         */
        private String annotateX_coordinate; //X轴坐标
        private String annotateY_coordinate; //Y轴坐标
        private String annotateDataPath; //批注数据路径
        /**
         * Ties the mark to a page using the same kind of int page number that ImageListBean uses.
         * Nothing here checks that such a page exists.
         */
        private int annotatePageId; //作业图片页码
        private String annotateName; //批注名称

        public int getAnnotateId() {
            return annotateId;
        }

        public void setAnnotateId(int annotateId) {
            this.annotateId = annotateId;
        }

        public int getAnnotateType() {
            return annotateType;
        }

        public void setAnnotateType(int annotateType) {
            this.annotateType = annotateType;
        }

        public String getAnnotateX_coordinate() {
            return annotateX_coordinate;
        }

        public void setAnnotateX_coordinate(String annotateX_coordinate) {
            this.annotateX_coordinate = annotateX_coordinate;
        }

        public String getAnnotateY_coordinate() {
            return annotateY_coordinate;
        }

        public void setAnnotateY_coordinate(String annotateY_coordinate) {
            this.annotateY_coordinate = annotateY_coordinate;
        }

        public String getAnnotateDataPath() {
            return annotateDataPath;
        }

        public void setAnnotateDataPath(String annotateDataPath) {
            this.annotateDataPath = annotateDataPath;
        }

        public int getAnnotatePageId() {
            return annotatePageId;
        }

        public void setAnnotatePageId(int annotatePageId) {
            this.annotatePageId = annotatePageId;
        }

        public String getAnnotateName() {
            return annotateName;
        }

        public void setAnnotateName(String annotateName) {
            this.annotateName = annotateName;
        }

        @Override
        public String toString() {
            // Prints every field; strings appear in single quotes, so an unset name shows as
            // annotateName='null'.
            return "AnnotateListBean{" +
                    "annotateId=" + annotateId +
                    ", annotateType=" + annotateType +
                    ", annotateX_coordinate='" + annotateX_coordinate + '\'' +
                    ", annotateY_coordinate='" + annotateY_coordinate + '\'' +
                    ", annotateDataPath='" + annotateDataPath + '\'' +
                    ", annotatePageId=" + annotatePageId +
                    ", annotateName='" + annotateName + '\'' +
                    '}';
        }
    }

    // 识别数据
    public static class RecognizeResultBean {

        private int homeworkQuestionNumber; //题目序号
        /**
         * recognizeResult, recognizeType and recognizeWay are bare int codes. This class defines
         * none of their values, and an unset one reads 0.
         */
        private int recognizeResult; //识别结果
        private int recognizeType; //识别类型
        private int recognizeWay; //识别方式

        public int getHomeworkQuestionNumber() {
            return homeworkQuestionNumber;
        }

        public void setHomeworkQuestionNumber(int homeworkQuestionNumber) {
            this.homeworkQuestionNumber = homeworkQuestionNumber;
        }

        public int getRecognizeResult() {
            return recognizeResult;
        }

        public void setRecognizeResult(int recognizeResult) {
            this.recognizeResult = recognizeResult;
        }

        public int getRecognizeType() {
            return recognizeType;
        }

        public void setRecognizeType(int recognizeType) {
            this.recognizeType = recognizeType;
        }

        public int getRecognizeWay() {
            return recognizeWay;
        }

        public void setRecognizeWay(int recognizeWay) {
            this.recognizeWay = recognizeWay;
        }
    }

    // 作业图片信息
    public static class ImageListBean {

        private int homeworkId;

        /**
         * The list keeps whatever order it was set in; nothing here sorts images by page number.
         */
        private int homeworkImagePageId; //作业图片页码
        private String homeworkImagePath; //作业图片地址

        public int getHomeworkId() {
            return homeworkId;
        }

        public void setHomeworkId(int homeworkId) {
            this.homeworkId = homeworkId;
        }

        public int getHomeworkImagePageId() {
            return homeworkImagePageId;
        }

        public void setHomeworkImagePageId(int homeworkImagePageId) {
            this.homeworkImagePageId = homeworkImagePageId;
        }

        public String getHomeworkImagePath() {
            return homeworkImagePath;
        }

        public void setHomeworkImagePath(String homeworkImagePath) {
            this.homeworkImagePath = homeworkImagePath;
        }
    }

    // 作业已解析完成的数据
    public static class AnalysisedDataBean {

        private int dataId; //作业数据ID
        /**
         * Uses the same page numbering as images and annotations, so parsed data can be grouped by
         * page next to them.
         */
        private int dataPageId; //数据对应作业页码
        private String dataPath; //作业数据地址
        /**
         * dataType is an int code, and this class defines none of its values.
         */
        private int dataType; //数据类型
        /**
         * Both page times are kept as strings, and nothing checks that the write time comes before
         * the finish time.
         */
        private String pageFinishTime; //当前页面完成时间
        private String pageWriteTime; //页面开始作答时间

        public int getDataId() {
            return dataId;
        }

        public void setDataId(int dataId) {
            this.dataId = dataId;
        }

        public int getDataPageId() {
            return dataPageId;
        }

        public void setDataPageId(int dataPageId) {
            this.dataPageId = dataPageId;
        }

        public String getDataPath() {
            return dataPath;
        }

        public void setDataPath(String dataPath) {
            this.dataPath = dataPath;
        }

        public int getDataType() {
            return dataType;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }

        public String getPageFinishTime() {
            return pageFinishTime;
        }

        public void setPageFinishTime(String pageFinishTime) {
            this.pageFinishTime = pageFinishTime;
        }

        public String getPageWriteTime() {
            return pageWriteTime;
        }

        public void setPageWriteTime(String pageWriteTime) {
            this.pageWriteTime = pageWriteTime;
        }

        @Override
        public String toString() {
            // Prints all six fields; dataPath and the two times are quoted, so null ones show as
            // 'null'.
            return "AnalysisedDataBean{" +
                    "dataId=" + dataId +
                    ", dataPageId=" + dataPageId +
                    ", dataPath='" + dataPath + '\'' +
                    ", dataType=" + dataType +
                    ", pageFinishTime='" + pageFinishTime + '\'' +
                    ", pageWriteTime='" + pageWriteTime + '\'' +
                    '}';
        }
    }

    // 未解析的作答区域数据
    public static class UnAnalysisBoxDataBean {

        /**
         * Each unparsed box has only an id and a path; unlike AnalysisedDataBean, it has no page
         * id or type.
         */
        private int dataId;
        private String dataPath;

        public int getDataId() {
            return dataId;
        }

        public void setDataId(int dataId) {
            this.dataId = dataId;
        }

        public String getDataPath() {
            return dataPath;
        }

        public void setDataPath(String dataPath) {
            this.dataPath = dataPath;
        }
    }

}
