package zc

/**
 * A job: the owner of the nodes ([JobNode]) in its state.
 */
interface Job
