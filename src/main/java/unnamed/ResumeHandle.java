package unnamed;

/**
 * Where a suspended collection resumes.
 */
public interface ResumeHandle {
}
