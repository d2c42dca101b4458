/*
 * Stand-in helper: the in-memory state of the backend stand-in (BackendStandIn), which replaces
 * the app's real HTTP backend. Gson fills these classes from stubs/data/backend.json; the server
 * then changes them as the app uploads.
 */
package standin.backend;

import java.util.ArrayList;
import java.util.List;

/**
 * The whole state: one school, its teacher, grades with classes, students, homework, the
 * students' submissions, error questions and the current app version.
 */
final class SeedData {
    /** Appended to a password before SHA-256, as the app's StringUtil.getSHA256 does. */
    String passwordKey;
    /** A token older than this is stale: it is answered with 030000 and a new token. */
    int tokenHours;
    School school;
    Teacher teacher;
    List<Grade> grades = new ArrayList<>();
    List<Student> students = new ArrayList<>();
    Range stickersCarbonRange;
    Paper defaultPaper;
    List<Assignment> homework = new ArrayList<>();
    List<Submission> submissions = new ArrayList<>();
    List<ErrorQuestion> errorQuestions = new ArrayList<>();
    AppVersion appVersion;

    static final class School {
        int schoolId;
        String schoolName;
    }

    static final class Teacher {
        int userId;
        String userAccount;
        String password;
        String userName;
        String userTelephone;
        String userEmail;
        int subjectId;
        String penName;
        String penAddress;
        /** A file in the data folder, or after an upload a stored upload name. */
        String headImage;
    }

    static final class Grade {
        int gradeId;
        String gradeName;
        List<Clazz> classes = new ArrayList<>();
    }

    static final class Clazz {
        int classId;
        String className;
    }

    static final class Student {
        int userId;
        String userName;
        String studentNumber;
        String firstLetter;
        int gradeId;
        int classId;
        String headImage;
        /** The student's number sticker on exam paper: x start, x end, y start, y end. */
        double[] sticker;
    }

    static final class Range {
        double stickersXMinPoint;
        double stickersXMaxPoint;
        double stickersYMinPoint;
        double stickersYMaxPoint;
    }

    /** Pen paper layout, sent as text like the app's WorkItemEntity holds it. */
    static final class Paper {
        String carbonPageXStartPoint;
        String carbonPageXEndPoint;
        String carbonPageYStartPoint;
        String carbonPageYEndPoint;
        String carbonPageXPointCount;
        String carbonPageYPointCount;
        String canvasXPointCount;
        String canvasYPointCount;
        String paperOffset;
        String paperDirection;
        String paperSizeType;
        String imageYOffset;
    }

    /**
     * One piece of homework given to one or more classes; each class gets its own homeworkId.
     * Purpose: 1 daily, 2 test, 3 reference book, 4 exam.
     */
    static final class Assignment {
        int assignHomeworkId;
        String homeworkName;
        int homeworkPurpose;
        int subjectId;
        /** The homework date is this many days before the server starts. */
        int daysAgo;
        List<ClassHomework> classes = new ArrayList<>();
        Paper paper;
        List<Page> pages = new ArrayList<>();
        List<Category> categories = new ArrayList<>();
        List<Answer> answers = new ArrayList<>();
        List<ScoreRule> scoreList = new ArrayList<>();
        /** Set at load time from daysAgo, as yyyy-MM-dd. */
        transient String homeworkDate;
    }

    static final class ClassHomework {
        int classId;
        int homeworkId;
    }

    static final class Page {
        int homeworkImagePageId;
        int carbonPageIndex;
        int categoryId;
        String image;
    }

    /** A unit of a reference book. questionType 1 is a choice question, 2 a right/wrong one. */
    static final class Category {
        int categoryId;
        String categoryName;
        List<Question> questions = new ArrayList<>();
    }

    static final class Question {
        int questionNumber;
        int questionType;
    }

    static final class Answer {
        int questionNumber;
        String questionAnswer;
    }

    static final class ScoreRule {
        int startQuestionNumber;
        int endQuestionNumber;
        int singleChoiceRightScore;
        int multipleChoiceRightScore;
        int multipleChoiceHalfRightScore;
    }

    /** A student's work on one homework (and, for a reference book, one category). */
    static final class Submission {
        int userHomeworkId;
        int userId;
        int homeworkId;
        int categoryId;
        /** Seed only: the submit time of day on the homework date, HH:mm. */
        String submitAt;
        String submitTime;
        /** Milliseconds spent writing, and from the first stroke to the last. */
        long writeTime;
        long finishTime;
        boolean corrected;
        boolean newSubmit;
        Double totalScore;
        String choiceQuestionScore;
        List<PenData> penData = new ArrayList<>();
        List<Recognize> recognizeResult = new ArrayList<>();
        List<StudentAnswer> answerList = new ArrayList<>();
        List<Annotation> annotations = new ArrayList<>();
    }

    /**
     * The strokes of one page and one data type (1 the student's writing, 2 to 4 the teacher's
     * marks). The seed gives strokes as point lists; content is the app's text form.
     */
    static final class PenData {
        int dataId;
        int dataPageId;
        int dataType;
        int homeworkImagePageId;
        List<List<double[]>> strokes;
        String content;
        String pageWriteTime;
        String pageFinishTime;
    }

    static final class Recognize {
        int homeworkQuestionNumber;
        int recognizeResult;
        int recognizeType;
        int recognizeWay;
    }

    static final class StudentAnswer {
        int homeworkQuestionNumber;
        String homeworkQuestionAnswer;
    }

    /** annotateType 1 is text (words), 2 a voice recording (file). */
    static final class Annotation {
        int annotateId;
        int annotateType;
        String annotateName;
        int annotatePageId;
        String annotateX_coordinate;
        String annotateY_coordinate;
        String words;
        String file;
    }

    static final class ErrorQuestion {
        int errorQuestionId;
        int userId;
        int homeworkId;
        String homeworkName;
        int subjectId;
        int categoryId;
        int uploadSource;
        int daysAgo;
        String errorQuestionDate;
        String image;
    }

    static final class AppVersion {
        String appVersion;
        int appUpdateLevel;
        String appUpdateContent;
        String apk;
    }
}
